/*
 * Declares no members, so it carries no state and no behavior.
 */
package com.flurry.android;

abstract class EmptyHelper {
}
