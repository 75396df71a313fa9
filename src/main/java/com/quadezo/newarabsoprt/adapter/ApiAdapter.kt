/*
 * Shows a list of Posts in a RecyclerView, one news_api row per post, and opens a detail dialog
 * from each row's button. Each bind parses the post's HTML content with Jsoup, shows its plain
 * text, and loads the src of its first img tag through Picasso into the row image, falling back to
 * ic_image. The dialog reuses the same parsed document, so it shows the same title, text and first
 * image as the row.
 */
package com.quadezo.newarabsoprt.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView

import com.quadezo.newarabsoprt.R
import com.quadezo.newarabsoprt.apiServer.Posts
import com.squareup.picasso.Picasso

import org.jsoup.Jsoup
import org.jsoup.nodes.Document

/**
 * postList is read only by position and size; the adapter never changes it.
 */
class ApiAdapter(private val postList: List<Posts>) :
    RecyclerView.Adapter<ApiAdapter.MainViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ApiAdapter.MainViewHolder {
        val view =
            LayoutInflater.from(parent.context).inflate(R.layout.news_api, parent, false)
        return MainViewHolder(view)
    }

    override fun onBindViewHolder(holder: ApiAdapter.MainViewHolder, position: Int) {
        holder.bindData(postList[position])
    }

    override fun getItemCount(): Int {
        return postList.size
    }

    inner class MainViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        fun bindData(post: Posts) {
            val newsImg = itemView.findViewById<ImageView>(R.id.news_img)
            itemView.findViewById<TextView>(R.id.title_news).text = post.title

            // Parsed once per bind and captured by the button's click listener, so the dialog
            // needs no second parse; for example content "<p>Goal <b>1-0</b></p>" is shown as
            // "Goal 1-0".
            val doc: Document = Jsoup.parse(post.content)
            itemView.findViewById<TextView>(R.id.content_news).text = doc.text()

            // When the content has no img tag, get(0) throws IndexOutOfBoundsException and the
            // catch shows ic_image instead, so rows without pictures still bind.
            try {
                val imageElement = doc.select("img").get(0)
                val imgSrc = imageElement.attr("src")
                Picasso.get().load(imgSrc).placeholder(R.drawable.ic_image)
                    .into(newsImg)
            } catch (e: Exception) {
                newsImg.setImageResource(R.drawable.ic_image)
            }
            // Each click inflates and shows a new dialog, and button2 inside it cancels that
            // dialog.
            itemView.findViewById<Button>(R.id.btn_news).setOnClickListener {

                val dialogView =
                    LayoutInflater.from(itemView.context).inflate(R.layout.contant_api, null)
                val builder = AlertDialog.Builder(itemView.context).setView(dialogView)

                val alertDialog = builder.create()
                alertDialog.show()


                dialogView.findViewById<Button>(R.id.button2).setOnClickListener {
                    alertDialog.cancel()
                }
                val dialogImg = dialogView.findViewById<ImageView>(R.id.imageView4)
                try {
                    val imageElement = doc.select("img").get(0)
                    val imgSrc = imageElement.attr("src")
                    Picasso.get().load(imgSrc).placeholder(R.drawable.ic_image)
                        .into(dialogImg)
                } catch (e: Exception) {
                    dialogImg.setImageResource(R.drawable.ic_image)
                }
                dialogView.findViewById<TextView>(R.id.textView6).text = post.title
                dialogView.findViewById<TextView>(R.id.textView3).text = doc.text()
            }
        }
    }
}
