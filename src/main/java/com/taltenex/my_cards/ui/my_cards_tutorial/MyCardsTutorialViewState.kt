/*
 * Carries no data; the tutorial's reducer returns it unchanged in every branch.
 */
package com.taltenex.my_cards.ui.my_cards_tutorial

import com.taltenex.base.pattern.State

class MyCardsTutorialViewState : State
