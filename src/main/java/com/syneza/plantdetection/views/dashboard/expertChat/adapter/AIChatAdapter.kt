/*
 * Shows a chat as a list with two row kinds, user text rows and bot rows, chosen by each model's
 * viewType in getItemViewType and onCreateViewHolder. A bot row in the last position whose typing
 * is not finished types its text out one character every 22 ms on a main-thread handler. It
 * reports progress through onCurrentIndex and the end through onAnimComplete. Only one typing loop
 * runs at a time, tracked in typingRunnable. pauseAnimation stops the loop, and resumeAnimation
 * rebinds the row so typing restarts from the model's currentIndex.
 */
package com.syneza.plantdetection.views.dashboard.expertChat.adapter

import android.content.res.ColorStateList
import android.os.Handler
import android.os.Looper
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ChipBarViews
import app.databinding.ItemUserChatBinding
import com.google.android.material.chip.Chip
import com.google.android.material.shape.ShapeAppearanceModel
import com.syneza.plantdetection.views.dashboard.expertChat.model.AIChatModel
import plant.identifier.plantparentai.app.R

class AIChatAdapter(private val onSuggestionClick: (String) -> Unit , private val onCurrentIndex:(Int, Int ) -> Unit , private val onAnimComplete:(Int) -> Unit) :
    ListAdapter<AIChatModel, RecyclerView.ViewHolder>(DiffCallback) {

    object DiffCallback : DiffUtil.ItemCallback<AIChatModel>() {
        override fun areItemsTheSame(
            oldItem: AIChatModel,
            newItem: AIChatModel
        ): Boolean {
            // AIChatModel does not override equals, so this compares identity: a rebuilt model for
            // the same message counts as a different item.
            return oldItem == newItem
        }


        override fun areContentsTheSame(
            oldItem: AIChatModel,
            newItem: AIChatModel
        ): Boolean {
            // Only the message decides whether a row is rebound; changes to isAnimComplete or
            // currentIndex alone do not count as a content change.
            return oldItem.message == newItem.message
        }
    }

    /**
     * Set by pauseAnimation and cleared by resumeAnimation; while true, animateText starts no
     * typing loop.
     */
    private var paused = false

    /**
     * A main-looper handler runs the typing ticks on the UI thread, where they may touch views;
     * pauseAnimation clears every message queued on it.
     */
    private val handler = Handler(Looper.getMainLooper())

    /**
     * The typing loop currently running, so a rebind of the last row replaces it instead of
     * starting a second one.
     */
    private var typingRunnable: Runnable? = null

    override fun getItemViewType(position: Int): Int {
        return getItem(position)!!.viewType
    }

    /**
     * The model's viewType picks the holder cast, which matches because onCreateViewHolder built
     * the holder from the same viewType; only bot rows need the position, to decide on typing and
     * to report it back.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val chatModel = getItem(position)
        when (chatModel.viewType) {
            AIChatModel.IS_BOT -> (holder as BotViewHolder).bind(chatModel, position)
            AIChatModel.IS_USER -> (holder as UserViewHolder).bind(chatModel)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Any viewType other than IS_BOT or IS_USER throws.
        return when (viewType) {
            AIChatModel.IS_BOT -> BotViewHolder(
                ChipBarViews.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )

            AIChatModel.IS_USER -> UserViewHolder(
                ItemUserChatBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )

            else -> throw IllegalArgumentException("Invalid view type")
        }
    }

    inner class UserViewHolder(private val binding: ItemUserChatBinding) :
        RecyclerView.ViewHolder(binding.rootView) {
        fun bind(chatModel: AIChatModel) {
            binding.textView.text = chatModel.message?.content
        }
    }

    inner class BotViewHolder(private val binding: ChipBarViews) :
        RecyclerView.ViewHolder(binding.rootView) {

        /**
         * Next character count to show; it is seeded from the model on each bind that starts
         * typing.
         */
        private var currentIndex = 0

        private val textView: TextView = binding.textView

        private var textToAnimate = ""


        fun bind(chatModel: AIChatModel, position: Int) {
            // Show Lottie progress if content is empty
            if (chatModel.message?.content.toString().isEmpty()) {
                showProgress()
            } else {
                hideProgress()

                binding.textView.text = chatModel.message?.content

                // Typing happens only on the newest row and only until the model is marked
                // complete; older or finished rows keep the full text.
                if (position == currentList.size - 1 && !chatModel.isAnimComplete) {
                    textToAnimate = chatModel.message?.content.toString()
                    // Starting from the stored index lets a rebind, for example after
                    // resumeAnimation, continue mid-text instead of starting over, provided the
                    // onCurrentIndex handler saved the index into the model.
                    currentIndex = chatModel.currentIndex
                    animateText(position)
                } else {
                    binding.textView.text = chatModel.message?.content
                }
            }

            // Handle Suggestions (Chips)
            binding.chipGroup.removeAllViews() // Remove old chips

            // Chips appear only while the list holds exactly this one row, so they vanish once the
            // conversation grows; clearing first matters because holders are recycled.
            if (chatModel.suggestionList.size > 0 && currentList.size == 1) {
                chatModel.suggestionList.forEach { suggestion ->
                        addChip(suggestion)
                }
            }else{
                binding.chipGroup.removeAllViews()
            }
        }

        private fun showProgress() {
            binding.textView.visibility = View.GONE
            binding.lottieView.visibility = View.VISIBLE
        }

        private fun hideProgress() {
            binding.textView.visibility = View.VISIBLE
            binding.lottieView.visibility = View.GONE
        }

        /**
         * Animate Bot Text
         */
        private fun animateText(position: Int) {
            if (paused) return // Prevent re-triggering animation if paused

            // This cancels a loop started by any holder, not just this one, since typingRunnable
            // lives on the adapter.
            typingRunnable?.let { handler.removeCallbacks(it) }
            val runnable = object : Runnable {
                override fun run() {
                    // The <= lets the full string show before completion: for "Hi" from index 0
                    // the ticks show "", "H" and "Hi", reporting 1, 2 and 3. The fourth tick,
                    // about 88 ms in, calls onAnimComplete and stops reposting.
                    if (currentIndex <= textToAnimate.length) {
                        textView.text = textToAnimate.substring(0, currentIndex)
                        currentIndex++
                        onCurrentIndex(currentIndex, position)
                        handler.postDelayed(this, 22)
                    } else {
                        onAnimComplete(position)
                    }
                }
            }
            typingRunnable = runnable
            handler.postDelayed(runnable, 22)
        }


        private fun addChip(suggestion: String) {
            // Chips are built and styled in code here rather than inflated from a layout.
            val chip = Chip(binding.rootView.context, null) // Ensure correct context is used

            chip.apply {
                text = suggestion
                shapeAppearanceModel = ShapeAppearanceModel.builder().setAllCornerSizes(30f).build()

                chipStrokeColor = ColorStateList.valueOf(
                    ContextCompat.getColor(
                        binding.rootView.context,
                        R.color.primary_app_color
                    )
                )
                chipStrokeWidth = resources.getDimensionPixelSize(R.dimen.chip_border_sdp).toFloat()
                chipBackgroundColor = ColorStateList.valueOf(
                    ContextCompat.getColor(
                        binding.rootView.context,
                        com.ironsource.sdk.mediation.R.color.white
                    )
                )

                isCloseIconVisible = false
                isClickable = true

                val padding = resources.getDimensionPixelSize(R.dimen.chip_padding_sdp)
                setPadding(padding, padding, padding, padding)
                setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimensionPixelSize(R.dimen.default_text_size).toFloat())

                // Without this the chip adds extra space to reach the minimum touch size, making
                // it taller than its padding alone.
                setEnsureMinTouchTargetSize(false)

                setTextAppearanceResource(R.style.chip_text_chat)

                // Handle Suggestion Click
                setOnClickListener { onSuggestionClick(chip.text.toString()) }
            }

            binding.chipGroup.addView(chip) // Add chip to the group
        }

    }

    /**
     * A suggestion chip tapped: its text is sent as the next question.
     */
    fun onChipClicked(chip: Chip) {
        onSuggestionClick(chip.text.toString())
    }

    fun pauseAnimation() {
        paused = true
        // Removes every pending runnable on the handler, so a running typing loop stops at its
        // current index.
        handler.removeCallbacksAndMessages(null)
    }

    fun resumeAnimation(position: Int) {
        paused = false
        notifyItemChanged(position) // Rebind the item so its animation starts again
    }
}
