package com.cyvalix.mobile.cyvalixPortal.list.facilitylist
