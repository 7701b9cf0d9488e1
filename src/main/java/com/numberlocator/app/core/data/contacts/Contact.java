/*
 * Mutable record that ContactAdapter copies field by field into one list row.
 */
package com.numberlocator.app.core.data.contacts;

/**
 * One phone contact with the operator and state found for its number.
 */
public class Contact {
    public String name;
    public String number;
    public String operatorName;
    public String stateName;
}
