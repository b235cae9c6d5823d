package com.common.extension

import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager

/**
 * The two-column staggered grid of the public-welfare lists (donated, liked, collected), whose
 * spacing StaggeredGridSpacingDecoration gives per column. Made for the list it lays out.
 */
class PublicWelfareRecyclerLayoutManager(val recyclerView: RecyclerView) :
    StaggeredGridLayoutManager(2, VERTICAL)
