/*
 * Lists scripts inside a dialog, giving every row a background colour picked at random from ten
 * colour resources each time it is bound. Tapping a row opens ScreenRecording with the extras type
 * "script", s_id, title and script taken from that row's MScript, then dismisses the dialog that
 * owns this list.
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
import com.ValteRix.teleprompter.ui.ScreenRecording

import java.util.ArrayList
import java.util.Random

class ScriptVideoDialogAdapter( var activity: androidx.fragment.app.FragmentActivity?, var allScripts: ArrayList<MScript>, var dialog: Dialog): RecyclerView.Adapter<ScriptVideoDialogAdapter.ViewHolder>() {
    /**
     * Ten entries, which matches the nextInt(10) bound in onBindViewHolder; adding or removing a
     * colour means changing that bound too.
     */
    var color = intArrayOf(R.color.a1, R.color.a2, R.color.a3, R.color.a4,R.color.a5,R.color.a6,R.color.a7,R.color.a8,R.color.a9,R.color.a10)
    // Gets the number of scripts in the list
    override fun getItemCount(): Int {
        return allScripts.size
    }

    // Inflates the cell layout from xml when needed
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = parent.inflate(R.layout.scriptdialogadapter,false)
        return ViewHolder(view)
    }

    // Binds each script in the ArrayList to a view
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // A fresh Random is made on every bind, so the colour is drawn again whenever a row is
        // rebound, and a row scrolled away and back may come back in another colour.
        val rand = Random()
        val position2 = rand.nextInt(10)
        // activity is forced non-null here, so binding a row after activity is set to null throws.
        holder.backlayout.setBackgroundColor(activity!!.resources.getColor(color[position2]))
        holder.title.text= allScripts[position].title
        holder.detail.text= allScripts[position].detail
        // The listener reads allScripts at the position captured when the row was bound, not the
        // holder's current position.
        holder.itemView.setOnClickListener {
            val intent = Intent(activity, ScreenRecording::class.java)
            intent.putExtra("type", "script")
            intent.putExtra("s_id", allScripts[position].id)
            intent.putExtra("title", allScripts[position].title)
            intent.putExtra("script", allScripts[position].detail)
            activity?.startActivity(intent)
            dialog.dismiss()
        }

    }

    /**
     * Passes the parent so layout params come from it, but attachToRoot defaults to false because
     * RecyclerView adds the view itself.
     */
    fun ViewGroup.inflate(layoutRes: Int, attachToRoot: Boolean = false): View {
        return LayoutInflater.from(context).inflate(layoutRes, this, attachToRoot)
    }

    // Holds the views of a single script row
    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var title= itemView.findViewById<TextView>(R.id.title)
        var detail= itemView.findViewById<TextView>(R.id.details)
        var backlayout= itemView.findViewById<RelativeLayout>(R.id.backlayout)
    }
}
