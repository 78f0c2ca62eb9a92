/*
 * Lists saved scripts inside an existing dialog and starts the audio screen for the one tapped.
 * Rows are bound from allScripts by position and each gets a random one of ten colors. A tap sends
 * type "script" with the script's id, title and detail to ScreenAudio, then dismisses the dialog
 * passed in. activity must be non-null before any row is bound.
 */
package com.ValteRix.teleprompter.adapter

import android.app.Dialog
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView

import com.ValteRix.teleprompter.R
import com.ValteRix.teleprompter.models.MScript
import com.ValteRix.teleprompter.ui.ScreenAudio

import java.util.Random

class ScriptAudioDialogAdapter(
    var activity: FragmentActivity?,
    var allScripts: ArrayList<MScript>,
    var dialog: Dialog
) : RecyclerView.Adapter<ScriptAudioDialogAdapter.ViewHolder>() {

    /**
     * Indexed by Random().nextInt(10), which yields 0 to 9, so it needs at least ten entries.
     */
    var color = intArrayOf(
        R.color.a1, R.color.a2, R.color.a3, R.color.a4, R.color.a5,
        R.color.a6, R.color.a7, R.color.a8, R.color.a9,
        R.color.a10
    )

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = parent.inflate(R.layout.scriptdialogadapter)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        // Drawn again on every bind, so a row's color may change whenever it is bound again.
        val index = Random().nextInt(10)

        holder.backlayout.setBackgroundColor(activity!!.resources.getColor(color[index]))

        holder.title.text = allScripts[position].title
        holder.detail.text = allScripts[position].detail

        holder.itemView.setOnClickListener {

            val audio = Intent(this.activity, ScreenAudio::class.java)
            audio.putExtra("type", "script")
            audio.putExtra("s_id", allScripts[position].id)
            audio.putExtra("title", allScripts[position].title)
            audio.putExtra("script", allScripts[position].detail)
            activity?.startActivity(audio)
            // The host dialog is closed after the activity starts, so the list goes away once a
            // script is chosen.
            dialog.dismiss()
        }
    }

    override fun getItemCount(): Int {
        return allScripts.size
    }

    fun ViewGroup.inflate(layoutRes: Int, attachToRoot: Boolean = false): View {
        return LayoutInflater.from(context).inflate(layoutRes, this, attachToRoot)
    }

    /**
     * Holds only title, details and background, because this row has no more menu.
     */
    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var title = itemView.findViewById<TextView>(R.id.title)
        var detail = itemView.findViewById<TextView>(R.id.details)
        var backlayout = itemView.findViewById<RelativeLayout>(R.id.backlayout)
    }
}
