/*
 * Declares an empty class with no fields or methods.
 */
package com.ralviria.code.util;

public class SnackbarUtil {
}
