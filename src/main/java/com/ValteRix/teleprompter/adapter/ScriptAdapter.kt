/*
 * Shows saved scripts as colored cards and sends each card to recording or editing.
 * onBindViewHolder fills a card from allScripts at its position. Tapping the card opens a dialog
 * that picks a video or an audio screen, and the more icon opens a popup menu. The menu's edit
 * item goes through updateDialog and its delete item goes straight to DbProcess; both open the
 * database, write, close it, then call Refresh on the Script fragment passed in. allScripts is
 * read by position on every tap, so its order must match the bound rows.
 */
package com.ValteRix.teleprompter.adapter

import android.app.Dialog
import android.content.Intent
import android.util.Log
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.EditText
import android.widget.ImageView
import android.widget.PopupMenu
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.widget.AppCompatButton
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView

import com.ValteRix.teleprompter.R
import com.ValteRix.teleprompter.db.DbProcess
import com.ValteRix.teleprompter.fragment.Script
import com.ValteRix.teleprompter.models.MScript
import com.ValteRix.teleprompter.ui.ScreenAudio
import com.ValteRix.teleprompter.ui.ScreenRecording
import com.ValteRix.teleprompter.utils.TelePrefrences

import java.util.Random

class ScriptAdapter(
    var script: Script,
    var activity: FragmentActivity?,
    var allScripts: ArrayList<MScript>
) :
    RecyclerView.Adapter<ScriptAdapter.ViewHolder>() {
    /**
     * Ten color resources, indexed with Random().nextInt(10). That yields 0 to 9, so the array
     * must keep at least ten entries.
     */
    var color = intArrayOf(
        R.color.a1, R.color.a2, R.color.a3, R.color.a4, R.color.a5,
        R.color.a6, R.color.a7, R.color.a8, R.color.a9,
        R.color.a10
    )
    lateinit var perefrences: TelePrefrences
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // The inflate extension below defaults attachToRoot to false, leaving it to RecyclerView
        // to add the row to its parent.
        val view = parent.inflate(R.layout.scriptadapter)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        // A new color is drawn on every bind, so a row that scrolls away and back can come back in
        // a different color.
        val index = Random().nextInt(10)

        Log.e("ScriptAdapter", "" + index)
        // activity must be non-null by the time rows are bound; the !! throws otherwise.
        holder.backlayout.setBackgroundColor(activity!!.resources.getColor(color[index]))

        holder.title.text = allScripts[position].title
        holder.detail.text = allScripts[position].detail

        // position is captured at bind time and later used to index allScripts when the icon is
        // tapped.
        holder.more.setOnClickListener {

            ShowPopMenu(holder, position)
        }

        holder.itemView.setOnClickListener {
            val dialog = Dialog(
                activity!!
            )

            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
            // Not cancelable, so a back press or an outside tap does not close it; only close,
            // back or one of the two choices dismisses it.
            dialog.setCancelable(false)

            dialog.setContentView(R.layout.typedialog2)

            val videolayout = dialog.findViewById<RelativeLayout>(R.id.videolayout)
            val audiolayout = dialog.findViewById<RelativeLayout>(R.id.audiolayout)
            val close = dialog.findViewById<ImageView>(R.id.close)
            val back = dialog.findViewById<ImageView>(R.id.back)
            close.setOnClickListener {
                dialog.dismiss()
            }
            back.setOnClickListener {
                dialog.dismiss()
            }

            videolayout.setOnClickListener {
                dialog.dismiss()
                // Both choices send the same four extras: type fixed to "script", plus the
                // script's id, title and detail. Only the target screen differs.
                val video = Intent(this.activity, ScreenRecording::class.java)
                video.putExtra("type", "script")
                video.putExtra("s_id", allScripts[position].id)
                video.putExtra("title", allScripts[position].title)
                video.putExtra("script", allScripts[position].detail)
                activity?.startActivity(video)
            }

            audiolayout.setOnClickListener {
                dialog.dismiss()
                val audio = Intent(this.activity, ScreenAudio::class.java)
                audio.putExtra("type", "script")
                audio.putExtra("s_id", allScripts[position].id)
                audio.putExtra("title", allScripts[position].title)
                audio.putExtra("script", allScripts[position].detail)
                activity?.startActivity(audio)

            }

            dialog.show()


        }
    }

    override fun getItemCount(): Int {
        return allScripts.size
    }

    /**
     * Local extension so onCreateViewHolder can inflate from the parent's own context.
     */
    fun ViewGroup.inflate(layoutRes: Int, attachToRoot: Boolean = false): View {
        return LayoutInflater.from(context).inflate(layoutRes, this, attachToRoot)
    }

    /**
     * Looks up the four row views once per holder so each bind reuses them.
     */
    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var title = itemView.findViewById<TextView>(R.id.title)
        var detail = itemView.findViewById<TextView>(R.id.details)
        var more = itemView.findViewById<ImageView>(R.id.more)
        var backlayout = itemView.findViewById<RelativeLayout>(R.id.backlayout)
    }

    /**
     * Builds the per-row menu: edit opens updateDialog for the same position, and delete removes
     * the script by id.
     */
    fun ShowPopMenu(holder: ViewHolder, position: Int) {
        val popup = PopupMenu(activity, holder.more)
        // Runs before show(); any failure inside it is caught there, and the menu then appears
        // without icons.
        setForceShowIcon(popup)
        popup.inflate(R.menu.menuscript)
        popup.setOnMenuItemClickListener { item: MenuItem ->
            when (item.itemId) {
                R.id.edit -> {

                    updateDialog(position, allScripts[position].id)
                    return@setOnMenuItemClickListener true
                }
                R.id.delete -> {

                    val id = allScripts[position].id
                    // getInstance may return null, which the !! turns into an exception. The
                    // database is opened only for this one delete and closed straight after.
                    val dbProcess = DbProcess.getInstance(activity)
                    dbProcess!!.open()
                    dbProcess.deleteScript(id)
                    dbProcess.close()
                    // allScripts itself is not changed here; updating the shown list is left to
                    // script.Refresh().
                    script.Refresh()

                    return@setOnMenuItemClickListener true
                }
            }
            // Any other menu item is reported as not handled.
            false
        }
        popup.show()
    }

    // Uses reflection on the internal popup helper so menu items show their icons.
    fun setForceShowIcon(popupMenu: PopupMenu) {
        // Any error, such as a missing field or a missing method, is caught below and only
        // printed.
        try {
            val fields = popupMenu.javaClass.declaredFields
            for (field in fields) {
                // Stops at the first declared field named mPopup.
                if ("mPopup" == field.name) {
                    field.isAccessible = true
                    val menuPopupHelper = field[popupMenu]
                    val classPopupHelper =
                        Class.forName(menuPopupHelper.javaClass.name)
                    val setForceIcons = classPopupHelper.getMethod(
                        "setForceShowIcon", Boolean::class.javaPrimitiveType
                    )
                    setForceIcons.invoke(menuPopupHelper, true)
                    break
                }
            }
        } catch (e: Throwable) {
            e.printStackTrace()
        }
    }

    /**
     * Shows an edit dialog prefilled with the script at position and writes the changes under
     * update_id once both fields are non-empty.
     */
    fun updateDialog(position: Int, update_id: String?) {
        val dialog =
            Dialog(
                activity!!
            )
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setCancelable(false)
        dialog.setContentView(R.layout.updatedialog)
        val edtitle = dialog.findViewById<EditText>(R.id.title)
        // The text is read from allScripts at position while the write uses update_id, so both
        // must refer to the same script.
        edtitle.setText(allScripts[position].title)
        val edscript = dialog.findViewById<EditText>(R.id.script)
        edscript.setText(allScripts[position].detail)
        val cancel = dialog.findViewById<AppCompatButton>(R.id.cancel)
        val update = dialog.findViewById<AppCompatButton>(R.id.update)
        val back = dialog.findViewById<ImageView>(R.id.back)
        val close = dialog.findViewById<ImageView>(R.id.close)
        back.setOnClickListener {
            dialog.dismiss()
        }
        close.setOnClickListener {
            dialog.dismiss()
        }
        update.setOnClickListener {
            val title = edtitle.text.toString()
            val script = edscript.text.toString()
            // The title is checked first, so when both fields are empty only the title shows an
            // error. Whitespace-only text passes, since isEmpty does not trim.
            if (title.isEmpty()) {
                edtitle.error = "please enter title"
            } else if (script.isEmpty()) {
                edscript.error = "please enter script "
            } else {
                val dbProcess = DbProcess.getInstance(activity)
                dbProcess!!.open()
                // update_id.toString() turns a null id into the text "null".
                dbProcess.updateScript(update_id.toString(), title, script)
                dbProcess.close()
                Toast.makeText(activity, "update", Toast.LENGTH_SHORT).show()
                dialog.dismiss()
                // this. is needed because the local val script above shadows the property.
                this.script.Refresh()
            }
        }
        cancel.setOnClickListener {
            dialog.dismiss()
        }
        dialog.show()
    }
}
