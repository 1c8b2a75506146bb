/*
 * Declares an adapter class with no fields or methods.
 */
package com.syrator.forestqd.index.adapter;

public class BestProductAdapter {
}
