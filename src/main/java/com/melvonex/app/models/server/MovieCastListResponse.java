/*
 * BaseResponse subclass carrying a moviecast list of crew bio items, read by Gson from
 * "moviecast".
 */
package com.melvonex.app.models.server;

import com.melvonex.app.models.entities.BaseResponse;
import com.melvonex.app.models.entities.ListDataItem;

import java.util.ArrayList;

public class MovieCastListResponse extends BaseResponse {
    public ArrayList<ListDataItem.CrewBio> moviecast;
}
