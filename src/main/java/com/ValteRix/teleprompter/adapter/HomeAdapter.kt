/*
 * Shows each script as a colored card with its title, its detail, and two horizontal nested lists
 * of the video and audio projects that belong to that script. Every bind opens the database,
 * fetches the projects for the script's id and closes it again. The results are handed to a new
 * ProjectVideoAdapter and a new ProjectAudioAdapter. Because the card color is picked on every
 * bind, a card can change color when it scrolls back into view.
 */
package com.ValteRix.teleprompter.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.ValteRix.teleprompter.R
import com.ValteRix.teleprompter.db.DbProcess
import com.ValteRix.teleprompter.fragment.Home
import com.ValteRix.teleprompter.models.MScript
import com.ValteRix.teleprompter.utils.TelePrefrences

import java.util.ArrayList
import java.util.Random

/**
 * The activity serves as the context for resources, layout managers and database access, and
 * binding throws if it is null.
 */
class HomeAdapter(var scriptlist: ArrayList<MScript>, var home: Home, var activity: FragmentActivity?) :
    RecyclerView.Adapter<HomeAdapter.ViewHolder>() {
    lateinit var perefrences: TelePrefrences
    /**
     * Ten color resource ids, indexed by the random value from 0 to 9 drawn in onBindViewHolder.
     * Adding a color also requires raising that bound.
     */
    var color = intArrayOf(
        R.color.a1,
        R.color.a2,
        R.color.a3,
        R.color.a4,
        R.color.a5,
        R.color.a6,
        R.color.a7,
        R.color.a8,
        R.color.a9,
        R.color.a10
    )


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {

        // The view is not attached here because the RecyclerView adds the row itself.
        val v = parent.inflate(R.layout.homeadapter, false)
        return ViewHolder(v)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // each card gets a randomly picked background color
        val random: Int = Random().nextInt(10)

        // For example, a random value of 7 selects R.color.a8, and getColor turns that id into the
        // actual color value.
        holder.backlayout.setBackgroundColor(activity!!.resources.getColor(color[random]))
        holder.title.text = scriptlist[position].title
        holder.detail.text = scriptlist[position].detail
        holder.video.layoutManager = LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false)
        // The query runs on the calling thread during the bind and filters by the id of the script
        // at this position.
        val db = DbProcess.getInstance(activity)!!
        db?.open()
        val videoprojects = db?.allVideoProject(scriptlist[position].id)
        db?.close()
        // This throws if the video query returned null.
        val projectvideoadapter = ProjectVideoAdapter(videoprojects!!, activity)
        holder.video.adapter = projectvideoadapter

        // The audio list follows the same open, query and close pattern as the video list above.
        holder.audio.layoutManager = LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false)
        val db1 = DbProcess.getInstance(activity)!!
        db1?.open()
        val audioprojects = db1?.allAudioProject(scriptlist[position].id)!!
        db?.close()
        val projectaudioadapter = ProjectAudioAdapter(audioprojects, activity)
        holder.audio.adapter = projectaudioadapter
    }

    override fun getItemCount(): Int {
        return scriptlist.size
    }

    fun ViewGroup.inflate(layoutRes: Int, attachToRoot: Boolean = false): View {
        return LayoutInflater.from(context).inflate(layoutRes, this, attachToRoot)
    }

    /**
     * Looks up the five child views once per inflated row so that later binds can reuse them.
     */
    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var title = itemView.findViewById<TextView>(R.id.title)
        var detail = itemView.findViewById<TextView>(R.id.details)
        var backlayout = itemView.findViewById<RelativeLayout>(R.id.backlayout)
        var video = itemView.findViewById<RecyclerView>(R.id.video)
        var audio = itemView.findViewById<RecyclerView>(R.id.audio)
    }
}
