package com.taltenex.venue.ui.offer_detail

// Places the measured children of the nested ConstraintLayout
class ConstraintLayoutPlacementNested(private val measurer: androidx.constraintlayout.compose.Measurer, private val measurables: List<androidx.compose.ui.layout.Measurable>) : Function1<androidx.compose.ui.layout.Placeable.PlacementScope, Unit> { override fun invoke(layout: androidx.compose.ui.layout.Placeable.PlacementScope) { with(measurer) { layout.performLayout(measurables) } } }
