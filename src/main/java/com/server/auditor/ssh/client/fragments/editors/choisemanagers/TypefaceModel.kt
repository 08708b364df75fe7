package com.server.auditor.ssh.client.fragments.editors.choisemanagers

/** A terminal font: the title shown to the user and the asset path of its typeface file. */
data class TypefaceModel(
    val typefaceTitle: String,
    val typefacePath: String
)
