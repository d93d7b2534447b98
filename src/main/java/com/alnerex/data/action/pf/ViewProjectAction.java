/*
 * Declares an empty class with no fields or methods.
 */
package com.alnerex.data.action.pf;

public class ViewProjectAction {

}
