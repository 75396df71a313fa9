/*
 * Shows a list of PostsNews in rows inflated from ucl_card_post, each with a Picasso-loaded image,
 * a title, a time and a post body. Binding writes every view from the item at that position. The
 * body's ShowMoreTextView is limited to two lines and is opened and closed by labels whose color
 * comes from the same hex string.
 */
package com.quadezo.newarabsoprt.adapter

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.quadezo.newarabsoprt.PostsNews
import com.quadezo.newarabsoprt.R
import com.skyhope.showmoretextview.ShowMoreTextView
import com.squareup.picasso.Picasso

import java.util.ArrayList

/**
 * postList is only read here, by index in onBindViewHolder and by size in getItemCount.
 */
class PostsUCLApi(private val postList: ArrayList<PostsNews>) :
    RecyclerView.Adapter<PostsUCLApi.MyViewHolder>() {

    class MyViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        val title: TextView = itemView.findViewById(R.id.title_news)
        val time: TextView = itemView.findViewById(R.id.time)
        val post: ShowMoreTextView = itemView.findViewById(R.id.news_text)
        val img: ImageView = itemView.findViewById(R.id.imgNews)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        return MyViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.ucl_card_post, parent, false))
    }

    override fun getItemCount(): Int {
        return postList.size
    }

    /**
     * Each bind overwrites all four views, so recycled rows drop the previous item's content, and
     * Picasso replaces any load still pending on holder.img.
     */
    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        val post = postList[position]
        // If setting up the load throws, the ic_image drawable is shown in place of the picture.
        try {
            Picasso.get().load(post.img).placeholder(R.drawable.ic_image).into(holder.img)
        }
        catch (e:Exception)
        {
            holder.img.setImageResource(R.drawable.ic_image)
        }
        holder.title.text = post.title
        holder.post.text = post.post
        holder.time.text = post.time
        // The two-line limit, then the color and label settings, are applied on every bind.
        holder.post.setShowingLine(2)
        holder.post.setShowMoreColor(Color.parseColor("#90AC56"))
        holder.post.setShowLessTextColor(Color.parseColor("#90AC56"))
        holder.post.addShowLessText("\u0627\u0642\u0644")
        holder.post.addShowMoreText("\u0627\u0644\u0645\u0630\u064a\u062f")
    }
}
