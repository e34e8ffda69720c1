/*
 * Declares an empty class with no fields, methods or superclass other than Object.
 */
package com.eb.new_line_seller.controler.order;

public class OnlyRefundActivity {
}
