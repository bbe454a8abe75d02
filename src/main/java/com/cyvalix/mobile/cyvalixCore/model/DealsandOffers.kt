package com.cyvalix.mobile.cyvalixCore.model

/**
 * A deal or offer of a neighbourhood record.
 */
class DealsandOffers
