/*
 * An empty class with no fields, methods or behavior.
 */
package com.belbelio.headplayer;

public class MainActivity {
}
