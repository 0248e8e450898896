/*
 * TagGroup pairs a name with a list of values.
 */
package com.flurry.android;

import java.util.List;

final class TagGroup {

    String name;

    List values;

}
