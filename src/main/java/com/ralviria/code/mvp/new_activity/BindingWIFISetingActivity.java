/*
 * Declares an empty class that has no fields, no methods and no supertype besides Object.
 */
package com.ralviria.code.mvp.new_activity;

public class BindingWIFISetingActivity {
}
