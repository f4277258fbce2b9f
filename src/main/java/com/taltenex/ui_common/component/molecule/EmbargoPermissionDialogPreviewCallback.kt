/*
 * Holds an anonymous function that takes no arguments and does nothing when invoked.
 */
package com.taltenex.ui_common.component.molecule

val EmbargoPermissionDialogPreviewCallback = fun() {}
