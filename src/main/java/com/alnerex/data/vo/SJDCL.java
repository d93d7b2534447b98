/*
 * Serializable placeholder that declares only serialVersionUID.
 */
package com.alnerex.data.vo;

import java.io.Serializable;

/**
 * 收件单材料
 */
public class SJDCL implements Serializable {

	private static final long serialVersionUID = 1L;

}
