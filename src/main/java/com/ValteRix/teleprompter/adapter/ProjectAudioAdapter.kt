/*
 * Lists audio project entries, and tapping an entry opens ScreenVideoPlayer with the entry's path
 * passed as the "path" extra. Binding only attaches the click listener.
 */
package com.ValteRix.teleprompter.adapter

import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView

import com.ValteRix.teleprompter.R
import com.ValteRix.teleprompter.models.Projects
import com.ValteRix.teleprompter.ui.ScreenVideoPlayer

import java.util.ArrayList

class ProjectAudioAdapter(var projectaudiolist: ArrayList<Projects>, var activity: FragmentActivity?) :
    RecyclerView.Adapter<ProjectAudioAdapter.ViewHolder>() {


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {

        val v = parent.inflate(R.layout.projectaudioadapter, false)
        return ViewHolder(v)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        // The lambda captures the position from this bind. Each re-bind replaces the listener, so
        // the path always follows the row's latest position.
        holder.itemView.setOnClickListener(View.OnClickListener {
            // If the activity is null, the safe call below skips starting the player.
            val intent = Intent(activity, ScreenVideoPlayer::class.java)
            intent.putExtra("path", projectaudiolist[position].path)
            activity?.startActivity(intent)
        })
        }

    override fun getItemCount(): Int {
        return projectaudiolist.size
    }

    /**
     * Inflates into the parent without attaching, leaving attachment to the RecyclerView.
     */
    fun ViewGroup.inflate(layoutRes: Int, attachToRoot: Boolean = false): View {
        return LayoutInflater.from(context).inflate(layoutRes, this, attachToRoot)
    }

    /**
     * Holds the thumbnail ImageView found once per inflated row.
     */
    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var videothumb = itemView.findViewById<ImageView>(R.id.videothumb)
    }
}
