/*
 * An empty final class: it holds no state and cannot be subclassed.
 */
package com.pridevex.boxapp.database.data.item;

public final class BoxItemData {
}
