/*
 * Lists video projects as thumbnails. Glide loads each project's file path into the row's image,
 * and a tap opens ScreenVideoPlayer with that path as the "path" extra. The list is supplied by
 * HomeAdapter for one script.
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
import com.bumptech.glide.Glide

import java.util.ArrayList

class ProjectVideoAdapter(var projectvidelist: ArrayList<Projects>, var activity: FragmentActivity?) :
    RecyclerView.Adapter<ProjectVideoAdapter.ViewHolder>() {


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {

        val v = parent.inflate(R.layout.projectvideoadapter, false)
        return ViewHolder(v)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        // Glide is tied to the activity, so the load follows its lifecycle. The load is skipped
        // entirely when the activity is null.
        activity?.let { Glide.with(it).load(projectvidelist[position].path).into(holder.videothumb) }
        // The click handler reads the path for the position from this bind. A re-bind installs a
        // new handler with the current position.
        holder.itemView.setOnClickListener(View.OnClickListener {
            val intent = Intent(activity, ScreenVideoPlayer::class.java)
            intent.putExtra("path", projectvidelist[position].path)
            activity?.startActivity(intent)
        })
    }

    override fun getItemCount(): Int {
        return projectvidelist.size
    }

    /**
     * Inflates into the parent without attaching, because the RecyclerView attaches the row.
     */
    fun ViewGroup.inflate(layoutRes: Int, attachToRoot: Boolean = false): View {
        return LayoutInflater.from(context).inflate(layoutRes, this, attachToRoot)
    }

    /**
     * Caches the thumbnail ImageView so each bind can reuse it without another lookup.
     */
    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var videothumb = itemView.findViewById<ImageView>(R.id.videothumb)
    }
}
