package com.melvonex.app.utils
