package com.taltenex.ui_common.component.molecule

/**
 * List of available eMbargo logo variants to pick
 */
enum class EmbargoLogoType {
    /**
     * Each constant needs its own drawable branch in EmbargoLogo.
     */
    RED,
    WHITE
}
