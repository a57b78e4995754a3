/*
 * Holds the language screen's state in a ViewModel: the chosen code, starting as "en", a loaded
 * flag, and a fixed list of fifteen language entries.
 */
package app.base2;

import androidx.lifecycle.ViewModel;

import app.util.ImageLoader;

import java.util.ArrayList;

import plant.identifier.plantparentai.app.R;

public final class LanguageViewModel extends ViewModel {
	public String languageCode = "en";
	/**
	 * Each entry pairs a drawable resource, a label that adds the language's own name in
	 * parentheses, and the code; the list is built once per view-model instance, in the order
	 * written here.
	 */
	public final ArrayList languages = ImageLoader.toList(new LanguageItem[]{new LanguageItem(R.drawable.ic_lang_eng, "English", "en"), new LanguageItem(R.drawable.ic_lang_fr, "French (Français)", "fr"), new LanguageItem(R.drawable.ic_lang_es, "Spanish (Español)", "es"), new LanguageItem(R.drawable.ic_lang_ru, "Russian (Русский)", "ru"), new LanguageItem(R.drawable.ic_lang_pt, "Portuguese (Português)", "pt"), new LanguageItem(R.drawable.ic_lang_ja, "Japanese (日本語)", "ja"), new LanguageItem(R.drawable.ic_lang_zh, "Chinese (简体中文)", "zh"), new LanguageItem(R.drawable.ic_lang_de, "German (Deutsch)", "de"), new LanguageItem(R.drawable.ic_lang_in, "Indonesian (Bahasa Indonesia)", "in"), new LanguageItem(R.drawable.ic_lang_tr, "Turkish (Türkçe)", "tr"), new LanguageItem(R.drawable.ic_lang_pl, "Polish (Polskie)", "pl"), new LanguageItem(R.drawable.ic_lang_hi, "Hindi (हिंदी)", "hi"), new LanguageItem(R.drawable.ic_lang_vi, "Vietnamese (Tiếng Việt)", "vi"), new LanguageItem(R.drawable.ic_lang_uk, "Ukrainian (українська)", "uk"), new LanguageItem(R.drawable.ic_lang_bn, "Bengali (বাংলা)", "bn")});
	public boolean loaded;

}
