/*
 * Declares an empty class with no fields or methods.
 */
package com.module.paint.util;

public class SpHelper {
}
