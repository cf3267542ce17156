/*
 * BaseResponse subclass carrying a movieserial list of movie items, read by Gson from
 * "movieserial".
 */
package com.melvonex.app.models.server;

import com.melvonex.app.models.entities.BaseResponse;
import com.melvonex.app.models.entities.ListDataItem;

import java.util.ArrayList;

public class MovieSerialListResponse extends BaseResponse {
    public ArrayList<ListDataItem.Movie> movieserial;
}
