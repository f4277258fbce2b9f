/*
 * Declares an empty class that holds no state and defines no behavior.
 */
package com.taltenex.online_ordering.ui.component.molecule

class MenuStickyHeaderItem {
}
