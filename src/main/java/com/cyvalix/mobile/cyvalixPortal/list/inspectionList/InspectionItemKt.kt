package com.cyvalix.mobile.cyvalixPortal.list.inspectionList
