package com.syrator.forestqd.index.adapter.newindexadapter;

/**
 * IndexFragment declares a field of this type but never builds one, so it has no members.
 */
public class PlantAdapter {
}
