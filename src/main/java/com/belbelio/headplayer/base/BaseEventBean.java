/*
 * Event payload posted over EventBus: an integer code selects the meaning and optional data
 * carries a value.
 */
package com.belbelio.headplayer.base;

import java.io.Serializable;

public class BaseEventBean<T> implements Serializable {
    public int code;
    public T data;

    public BaseEventBean(int code) {
        this.code = code;
    }

    public BaseEventBean(int code, T data) {
        this.code = code;
        this.data = data;
    }
}
