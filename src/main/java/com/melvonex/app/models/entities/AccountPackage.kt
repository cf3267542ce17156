package com.melvonex.app.models.entities

/**
 * A package held by the user's account, shown as a package row of the account settings list.
 */
class AccountPackage
