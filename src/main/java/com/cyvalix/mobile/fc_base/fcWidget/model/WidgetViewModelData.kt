package com.cyvalix.mobile.fc_base.fcWidget.model

/*
Base model class for providing Widget ViewModel information
 */
abstract class WidgetViewModelData {
    /**
     * Abstract, so every concrete subclass must supply its own widget id.
     */
    abstract val widgetId: Int
}
