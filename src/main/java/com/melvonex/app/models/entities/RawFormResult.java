/*
 * Gson target pairing a form action with a form id keyed "frm-id".
 */
package com.melvonex.app.models.entities;

import com.google.gson.annotations.SerializedName;

public class RawFormResult
{
	
	public String formAction;
	
	@SerializedName(value = "frm-id")
	public String formId;
}
