/*
 * BaseResponse subclass whose category list Gson fills from the "category" key, leaving it null
 * when absent.
 */
package com.melvonex.app.models.server;

import com.melvonex.app.models.entities.BaseResponse;
import com.melvonex.app.models.entities.CategoryItem;

import java.util.ArrayList;

public class CategoryListResponse extends BaseResponse {
    public ArrayList<CategoryItem> category;
}
