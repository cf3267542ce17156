/*
 * Describes one row of an account settings list as a header, divider, package or action row. Each
 * private constructor fixes mRowType, and the public static factories pick the constructor by
 * argument types. Because mRowType is final, a row's kind never changes after creation.
 */
package com.melvonex.app.models.entities;

import com.mikepenz.iconics.typeface.IIcon;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class AccountSettingsRow {

    @Retention(RetentionPolicy.RUNTIME)
    public @interface RowType {

    }

    public static final int TYPE_HEADER = 0;
    public static final int TYPE_DIVIDER = 1;
    public static final int TYPE_PACKAGE = 2;
    public static final int TYPE_ACTION = 3;

    @RowType
    public final int mRowType;
    public IIcon mIcon;
    public AccountPackage mAccountPackage;
    /**
     * Holds a string resource id for header and action rows; divider and package rows keep the
     * default -1.
     */
    public int headerTitle = -1;

    private AccountSettingsRow() {
        this.mRowType = TYPE_DIVIDER;
    }

    private AccountSettingsRow(int headerTitle) {
        this.mRowType = TYPE_HEADER;
        this.headerTitle = headerTitle;
    }

    private AccountSettingsRow(AccountPackage accountPackage, IIcon counterIcon) {
        this.mRowType = TYPE_PACKAGE;
        this.mAccountPackage = accountPackage;
        this.mIcon = counterIcon;
    }

    /**
     * Differs from the header constructor only by the icon argument: newActionRow(res, icon) lands
     * here, while newHeaderRow(res) lands on the single-int constructor.
     */
    private AccountSettingsRow(int titleRes, IIcon icon) {
        this.mRowType = TYPE_ACTION;
        this.headerTitle = titleRes;
        this.mIcon = icon;
    }

    public static AccountSettingsRow newHeaderRow(int res) {
        return new AccountSettingsRow(res);
    }

    public static AccountSettingsRow newDividerRow() {
        return new AccountSettingsRow();
    }

    public static AccountSettingsRow newPackageRow(AccountPackage accountPackage, IIcon icon) {
        return new AccountSettingsRow(accountPackage, icon);
    }

    public static AccountSettingsRow newActionRow(int res, IIcon icon) {
        return new AccountSettingsRow(res, icon);
    }

}
