package com.pridevex.boxapp.functions.mine

// How many boxes, items, spaces and labels the account holds (the user info screen's counts).
data class DataCountBean(val boxCount: Long, val itemCount: Long, val spaceCount: Long, val labelCount: Long)
