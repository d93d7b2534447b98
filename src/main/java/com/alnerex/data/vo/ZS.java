/*
 * Empty interface declaring no members, so implementing it adds only the type itself.
 */
package com.alnerex.data.vo;

public interface ZS {
}
