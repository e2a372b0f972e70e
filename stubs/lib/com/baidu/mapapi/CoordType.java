package com.baidu.mapapi;

/**
 * Stand-in for the Baidu map SDK's coordinate types. The stand-in map draws whatever coordinates
 * it is given.
 */
public enum CoordType {
    BD09LL
}
