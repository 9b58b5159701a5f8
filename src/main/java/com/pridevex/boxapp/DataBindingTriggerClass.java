package com.pridevex.boxapp;

/**
 * Dummy class that triggers generation of data binding classes.
 * Do not use this class.
 */

@SuppressWarnings("all")
public class DataBindingTriggerClass {

}
