-- Schema and seed of the bundled database "localdb" (asset, copied to the internal folder on first start).
-- Every table and column that the app's SQL names. Content tables start empty, but for one
-- placeholder Quran page.

-- One row only: every UPDATE has no WHERE and the app reads row 0. Defaults of local_db._process_globals.
CREATE TABLE personal_settings (
  app_font_size INTEGER,
  version INTEGER,                -- compared with the app's version code; lower means "replace this file"
  correncHijriDate INTEGER,
  text_background_num INTEGER,
  scrolling_timer_text INTEGER,
  font_text_num INTEGER,
  font_text_color INTEGER,        -- ARGB int
  font_text_size INTEGER,
  quran_background_num INTEGER,
  scrolling_timer_quran INTEGER,
  font_quran_num INTEGER,
  font_quran_color INTEGER,       -- ARGB int
  font_quran_size INTEGER,
  quranmark1 INTEGER,
  quranmark2 INTEGER,
  location TEXT,                  -- "lat|lng", "0|0" = unset
  prayers_azan TEXT,              -- "o1|..|o6;a1|..|a6"
  nahj_num INTEGER,
  main_page_background INTEGER,
  sajdh_sens_num INTEGER,
  notificationOptions TEXT,
  quran_ayat TEXT,                -- "aya|hours"
  show_updates_list INTEGER,
  theme INTEGER,
  last_update TEXT,
  last_message TEXT,
  summer_time INTEGER
);
INSERT INTO personal_settings VALUES (
  16, 1, 0, 1, 2, 1, -1, 16, 1, 2, 1, -1, 16, 1, 1,
  '0|0', '0|0|0|0|0|0;1|0|1|0|1|0', 1, 1, 1, '1', '1|0', 0, 0, '', '', 0);

-- Texts (prayers, visits, sayings...), filled from the server.
CREATE TABLE Data (
  id INTEGER PRIMARY KEY,
  category TEXT,
  gid INTEGER,
  title TEXT,
  text TEXT,
  orders INTEGER,
  sound_filename TEXT,
  sound_filesize TEXT,
  sound_reader TEXT,
  fav INTEGER DEFAULT 0,
  myworks INTEGER DEFAULT 0,
  currentpos INTEGER DEFAULT 0    -- saved scroll position
);

-- One row per sura.
CREATE TABLE quran_index (
  id INTEGER PRIMARY KEY,
  name TEXT,
  fromid INTEGER,                 -- first quran_pages.id
  toid INTEGER,                   -- last quran_pages.id
  sorapagessize INTEGER,
  myworks INTEGER DEFAULT 0
);

-- One row per page of a sura.
CREATE TABLE quran_pages (
  id INTEGER PRIMARY KEY,
  soraid INTEGER,
  pagenum INTEGER,
  soraPage INTEGER,
  soraname TEXT,
  text TEXT,
  text2 TEXT,                     -- plain text, searched with LIKE
  jezaa TEXT,
  sound_filename TEXT
);
-- One placeholder page with its quran_index row, so that the Quran index, the reader and the Quran
-- reminder open on a fresh install. Its text is a placeholder, not Quran text.
INSERT INTO quran_index VALUES (1, 'Placeholder', 1, 1, 1, 0);
INSERT INTO quran_pages VALUES (1, 1, 1, 1, 'Placeholder', 'Placeholder page: no Quran text is shipped.',
  'Placeholder page: no Quran text is shipped.', 'Placeholder', '');

CREATE TABLE nahj (text TEXT);

CREATE TABLE events (month INTEGER, days INTEGER, text TEXT);

CREATE TABLE messages (
  id INTEGER PRIMARY KEY,
  today_date TEXT,
  title TEXT,
  text TEXT,
  link TEXT,
  command TEXT,                   -- download link
  unread INTEGER DEFAULT 0        -- 0 unread, 1 read
);

-- The new entries of the last sync, each with the title and text that newupdateslist shows.
CREATE TABLE new_update_list (id INTEGER PRIMARY KEY, title TEXT, text TEXT);

-- One row only, like personal_settings.
CREATE TABLE sajda_values (prayers TEXT, praycount TEXT, date TEXT);
INSERT INTO sajda_values VALUES ('', '0', '');

-- Home-page shortcut slots 1..5 (image_app_1..5); itemid 0 = empty slot. Updated by id, so the rows must exist.
CREATE TABLE shortcuts (id INTEGER PRIMARY KEY, itemid INTEGER);
INSERT INTO shortcuts VALUES (1, 0), (2, 0), (3, 0), (4, 0), (5, 0);

CREATE TABLE works (
  id INTEGER PRIMARY KEY,
  date TEXT,
  title TEXT,
  item_id INTEGER,
  time_opened TEXT,
  source TEXT
);

-- Pending alarms of timerservice.
CREATE TABLE timer (
  id INTEGER PRIMARY KEY,
  mode TEXT,                      -- 'azan' or 'zekr'
  title TEXT,
  item_date TEXT,
  item_time TEXT,
  item_time24 TEXT,               -- HH:mm
  parsetime INTEGER,              -- ms since midnight
  options TEXT
);
