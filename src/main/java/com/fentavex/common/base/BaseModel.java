/*
 * A marker interface with no members, used as the bound of screens' model types.
 */
package com.fentavex.common.base;

public interface BaseModel {
}
