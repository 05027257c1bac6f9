/*
 * Declares an empty final class with no members or behaviour.
 */
package com.selbedex;

public final class Marker {}
