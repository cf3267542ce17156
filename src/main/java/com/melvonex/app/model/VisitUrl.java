/*
 * Serializable holder for a form action, a form id and a visit call period with plain accessors;
 * Gson reads frmId from the "frm-id" key and the other two fields from keys matching their names.
 */
package com.melvonex.app.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class VisitUrl implements Serializable
{
	
	private String formAction;
	
	@SerializedName(value = "frm-id")
	private String frmId;
	
	private int visitCallPeriod;
	
	public String getFormAction()
	{
		return formAction;
	}
	
	public String getFrmId()
	{
		return frmId;
	}
	
	public int getVisitCallPeriod()
	{
		return visitCallPeriod;
	}
	
	public void setFormAction(String formAction)
	{
		this.formAction = formAction;
	}
	
	public void setFrmId(String frmId)
	{
		this.frmId = frmId;
	}
	
	public void setVisitCallPeriod(int visitCallPeriod)
	{
		this.visitCallPeriod = visitCallPeriod;
	}
}
