package com.bralalin.jc.data;

/**
 * Common parent of some data beans; it declares no fields of its own.
 */
public class BaseBean {
}
