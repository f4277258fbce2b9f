package com.taltenex.online_ordering.ui.component.molecule

/**
 * Every field has a default, so MenuItem() builds an available item priced at 0.0.
 */
data class MenuItem(
    val id: Int = 0,
    val name : String = "",
    val description : String = "",
    val contains : String = "",
    val price : Double = 0.0,
    val stamps : Int = 0,
    val image : String ="",
    val isAvailable : Boolean = true,
    val allergy : String = "",
    val calories : Int = 0
)
