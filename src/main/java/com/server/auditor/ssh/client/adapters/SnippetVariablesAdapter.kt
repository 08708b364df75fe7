package com.server.auditor.ssh.client.adapters

import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView

/** The variables of a snippet's script; tapping one hands its name to onVariableClick (to insert it again). */
class SnippetVariablesAdapter(
    private val onVariableClick: (String) -> Unit,
) : RecyclerView.Adapter<SnippetVariablesAdapter.ViewHolder>() {

    class ViewHolder(val textView: TextView) : RecyclerView.ViewHolder(textView)

    private val variables = mutableListOf<String>()

    /** Shows these variable names (each once, in order of first use). */
    fun updateVariables(names: List<String>) {
        variables.clear()
        variables.addAll(names.distinct())
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val padding = (8 * parent.resources.displayMetrics.density).toInt()
        return ViewHolder(TextView(parent.context).apply { setPadding(padding, padding, padding, padding) })
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val name = variables[position]
        holder.textView.text = name
        holder.textView.setOnClickListener { onVariableClick(name) }
    }

    override fun getItemCount(): Int = variables.size
}
