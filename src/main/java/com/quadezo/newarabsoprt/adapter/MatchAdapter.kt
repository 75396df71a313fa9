/*
 * Binds each Match to a card_view row: two team logos loaded by Picasso, the two team names, the
 * time, and a play button that hands the match's webView link to whatever app can view it. The
 * context given to the constructor is the one used to start that app, and to show a toast when no
 * app can.
 */
package com.quadezo.newarabsoprt.adapter

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import androidx.recyclerview.widget.RecyclerView

import com.quadezo.newarabsoprt.Match
import com.quadezo.newarabsoprt.R
import com.squareup.picasso.Picasso

import java.util.ArrayList

class MatchAdapter(private val matchList: ArrayList<Match>, private val context: Context) :
    RecyclerView.Adapter<MatchAdapter.MyViewHolder>() {

    /**
     * Looks up the six views once per inflated row, so later binds reuse them without further
     * findViewById calls.
     */
    class MyViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val c_1_name: TextView = itemView.findViewById(R.id.c_1_name)
        val c_2_name: TextView = itemView.findViewById(R.id.c_2_name)
        val time: TextView = itemView.findViewById(R.id.time)
        val c_1: ImageView = itemView.findViewById(R.id.c_1)
        val c_2: ImageView = itemView.findViewById(R.id.c_2)
        val play: Button = itemView.findViewById(R.id.play)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        return MyViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.card_view, parent, false))
    }

    override fun getItemCount(): Int {
        return matchList.size
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
       val match = matchList[position]
        // Any exception thrown while building either image request resets both logos to ic_image;
        // only exceptions thrown synchronously here are caught.
        try {
        Picasso.get().load(match.c_1).placeholder(R.drawable.ic_image).into(holder.c_1)
        Picasso.get().load(match.c_2).placeholder(R.drawable.ic_image).into(holder.c_2)}
        catch (e:Exception){
            holder.c_1.setImageResource(R.drawable.ic_image)
            holder.c_2.setImageResource(R.drawable.ic_image)
        }
        holder.play.setOnClickListener {
            val intent = Intent(Intent.ACTION_VIEW)
            intent.data = Uri.parse(match.webView)
            // ActivityNotFoundException means no installed app handles the parsed URI, so the
            // click ends with a short toast instead of a crash.
            try {
                context.startActivity(intent)
            } catch (e: ActivityNotFoundException) {
                Toast.makeText(context, "لا يوجد تطبيق لفتح الرابط", Toast.LENGTH_SHORT).show()
            }
        }
        holder.c_1_name.text = match.c_1_name
        holder.time.text = match.time
        holder.c_2_name.text = match.c_2_name


    }


}
