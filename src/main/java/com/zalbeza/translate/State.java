/*
 * Translation direction that Home toggles between its two values.
 */
package com.zalbeza.translate;

/**
 * Translation direction.
 */
public enum State {
    RU_TO_EN,
    EN_TO_RU,

}
