/*
 * Declares an empty marker interface; it adds no methods, so implementing it imposes no contract.
 */
package com.melvonex.app.mvp.views;

public interface View {
}
