package com.syrator.forestqd.index.adapter;

/**
 * Declared by ForestManDetailActivity for a grid of related products that it never fills; AllSeeRecAdapter shows them.
 */
public class AllSeeAdapter {
}
