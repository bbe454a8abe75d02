package com.cyvalix.mobile.cyvalixCore.auth.model;

/**
 * Base of the models kept in the auth database (DBInteraction works on its subclasses).
 */
public abstract class BaseModel {
}
